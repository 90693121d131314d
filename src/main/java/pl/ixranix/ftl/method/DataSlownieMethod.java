/*
 * Template method that parses its first argument as text in FTLDateUtils.DATE_PATTERN and returns
 * what FTLDateUtils.dataSlownie gives for that date.
 */
package pl.ixranix.ftl.method;

import freemarker.template.SimpleScalar;
import freemarker.template.TemplateMethodModel;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pl.ixranix.ftl.utils.FTLDateUtils;

public class DataSlownieMethod implements TemplateMethodModel {
	@Override
	public TemplateModel exec(List args) throws TemplateModelException {
		try {
			// A new formatter is made for each call, so SimpleDateFormat, which is not
			// thread-safe, is never shared between template renderings.
			DateFormat f = new SimpleDateFormat(FTLDateUtils.DATE_PATTERN);
			// Parsing is lenient by default and stops after the matched prefix, so trailing text
			// after a valid date is ignored.
			Date d = f.parse(args.get(0).toString());
			return new SimpleScalar(FTLDateUtils.dataSlownie(d));
		} catch (Exception e) {
			throw new TemplateModelException("Incorrect argument");
		}
	}
}
