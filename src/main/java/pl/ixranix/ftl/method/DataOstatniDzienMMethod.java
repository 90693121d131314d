/*
 * Template method that takes a date argument, moves it to the last day of its month and returns it
 * as text in an optional pattern, with FTLDateUtils converting the input and formatting the
 * output.
 */
package pl.ixranix.ftl.method;

import freemarker.template.SimpleScalar;
import freemarker.template.TemplateMethodModel;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.List;

import pl.ixranix.ftl.utils.FTLDateUtils;

public class DataOstatniDzienMMethod implements TemplateMethodModel {
	@Override
	public TemplateModel exec(List args) throws TemplateModelException {
		try {
			LocalDate data = FTLDateUtils.toLocalDate(args.get(0));

			String pattern = null;
			try {
				// A missing second argument throws IndexOutOfBoundsException and a null one throws
				// NullPointerException; both fall back to DATE_PATTERN.
				pattern = args.get(1).toString();
			} catch (Exception ex) {
				pattern = FTLDateUtils.DATE_PATTERN;
			}

			// The adjuster handles month length and leap years: the 10th of February in a leap
			// year becomes the 29th.
			data = data.with(TemporalAdjusters.lastDayOfMonth());

			return new SimpleScalar(FTLDateUtils.format(data, pattern));
		} catch (Exception e) {
			// Any failure, including a bad date or an unusable pattern, ends here, and the cause
			// is not attached.
			throw new TemplateModelException("Incorrect argument");
		}
	}
}
