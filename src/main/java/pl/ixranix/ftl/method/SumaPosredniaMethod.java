/*
 * Template method that encodes its first argument with the charset named in the second and returns
 * the sum of the resulting byte values as a number.
 */
package pl.ixranix.ftl.method;

import freemarker.template.SimpleNumber;
import freemarker.template.TemplateMethodModel;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.util.List;

public class SumaPosredniaMethod implements TemplateMethodModel {

    @Override
    public TemplateModel exec(List args) throws TemplateModelException {
        try {
            String str = args.get(0).toString();
            String enc = args.get(1).toString();

            Integer sum = 0;
            // An unknown charset name throws UnsupportedEncodingException, which becomes the
            // generic template exception. An empty string sums to 0.
            for (Byte b : str.getBytes(enc)) {
                // Without the mask, byte 0xC3 would add -61 instead of 195.
                sum += (0xFF & b); // bajt liczony jako wartość bez znaku
            }

            return new SimpleNumber(sum);
        } catch (Exception e) {
            throw new TemplateModelException("Incorrect argument");
        }
    }
}
