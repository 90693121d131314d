/*
 * Template method that converts its first argument to a LocalDate through FTLDateUtils and returns
 * it formatted. It uses the second argument as the pattern, or DATE_PATTERN when only one argument
 * is passed.
 */
package pl.ixranix.ftl.method;

import freemarker.template.SimpleScalar;
import freemarker.template.TemplateMethodModel;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.time.LocalDate;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import pl.ixranix.ftl.utils.FTLDateUtils;

public class FormatDateMethod implements TemplateMethodModel {
	private static final Logger log = LogManager.getLogger(FormatDateMethod.class);

	@Override
	public TemplateModel exec(List args) throws TemplateModelException {
		try {
			final Object argument = args.get(0);
			final String pattern;
			// Unlike the sibling methods, this one chooses the pattern by argument count. A second
			// argument that is present but null therefore throws NullPointerException and ends in
			// the catch.
			if (args.size() > 1) {
				pattern = args.get(1).toString();
			} else {
				pattern = FTLDateUtils.DATE_PATTERN;
			}

			final LocalDate data = FTLDateUtils.toLocalDate(argument);

			return new SimpleScalar(FTLDateUtils.format(data, pattern));
		} catch (Exception e) {
			// The cause goes to the log, while the template gets only the generic message.
			log.error(e);
			throw new TemplateModelException("Incorrect argument");
		}
	}
}
