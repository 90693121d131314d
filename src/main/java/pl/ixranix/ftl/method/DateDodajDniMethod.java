/*
 * Template method that shifts a date by a number of days and returns it formatted. Its arguments
 * are the date, the day count and an optional pattern, and any error is logged before it is
 * rethrown as a template exception.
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

public class DateDodajDniMethod implements TemplateMethodModel {
	private static final Logger log = LogManager.getLogger(DateDodajDniMethod.class);

	@Override
	public TemplateModel exec(List args) throws TemplateModelException {
		try {
			LocalDate data = FTLDateUtils.toLocalDate(args.get(0));
			// The regex strips a decimal comma followed only by zeros, so "5,00" becomes 5, while
			// "5,50" or "5.00" still fail parseInt.
			Integer ile = Integer.parseInt(args.get(1).toString().replaceFirst(",0+$", ""));

			String pattern = null;
			try {
				pattern = args.get(2).toString();
			} catch (Exception ex) {
				pattern = FTLDateUtils.DATE_PATTERN;
			}

			// A negative count moves the date backwards, and month and year boundaries roll over:
			// the 30th plus 3 days in a 31-day month is the 2nd of the next month.
			data = data.plusDays(ile);
			return new SimpleScalar(FTLDateUtils.format(data, pattern));
		} catch (Exception e) {
			// Only the log keeps the cause; the template sees the generic message.
			log.error(e);
			throw new TemplateModelException("Incorrect argument");
		}
	}
}
