/*
 * Template method that turns a date argument into the first day of the same month and returns it
 * formatted, with FTLDateUtils.DATE_PATTERN by default or with the pattern given as the second
 * argument.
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

public class DataPierwszyDzienMMethod implements TemplateMethodModel {
	@Override
	public TemplateModel exec(List args) throws TemplateModelException {
		try {
			LocalDate data = FTLDateUtils.toLocalDate(args.get(0));

			String pattern = null;
			// Reading index 1 inside its own try makes the pattern optional: an absent or null
			// argument lands in the catch.
			try {
				pattern = args.get(1).toString();
			} catch (Exception ex) {
				pattern = FTLDateUtils.DATE_PATTERN;
			}

			// Only the day changes, so the 31st of any month becomes the 1st of that month and
			// year.
			data = data.with(TemporalAdjusters.firstDayOfMonth());

			return new SimpleScalar(FTLDateUtils.format(data, pattern));
		} catch (Exception e) {
			throw new TemplateModelException("Incorrect argument");
		}
	}
}
