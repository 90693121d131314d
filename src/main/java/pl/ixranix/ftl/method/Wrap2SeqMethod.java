/*
 * Template method that word-wraps text to a given width and returns the lines as a sequence. Its
 * arguments are the text, the width, an optional line separator and an optional flag for breaking
 * words longer than the width.
 */
package pl.ixranix.ftl.method;

import freemarker.template.SimpleSequence;
import freemarker.template.TemplateMethodModel;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.text.WordUtils;

public class Wrap2SeqMethod implements TemplateMethodModel {

    @Override
    public TemplateModel exec(List args) throws TemplateModelException {
        try {
            String str = args.get(0).toString();
            Integer wrapLength = Integer.parseInt(args.get(1).toString());

            String tmpNewLineStr = "\n";
            Boolean wrapLongWords = true;

            // Case 4 falls through into case 3, so four arguments set both the flag and the
            // separator, while other counts keep the defaults "\n" and true. The flag is true only
            // for "true" in any letter case.
            switch (args.size()) {
                case 4:
                    wrapLongWords = Boolean.parseBoolean(args.get(3).toString());
                case 3:
                    tmpNewLineStr = args.get(2).toString();
            }

            String result = WordUtils.wrap(str, wrapLength, tmpNewLineStr, wrapLongWords);

            // The result is split on the same separator, so "aaa bbb" at width 3 gives "aaa" and
            // "bbb". Adjacent separators give no empty elements, and separators already present in
            // the input also split.
            return new SimpleSequence(Arrays.asList(StringUtils.splitByWholeSeparator(result, tmpNewLineStr)));

        } catch (Exception e) {
            System.err.println("Wrap2SeqMethod(): incorrect arguments");
            e.printStackTrace();
            // On any error the template receives null instead of an exception, and the stack trace
            // is printed to standard error.
            return null;
        }
    }
}
