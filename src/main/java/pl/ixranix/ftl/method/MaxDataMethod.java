/*
 * Template method that converts two date arguments to LocalDate, picks the later one and returns
 * it formatted. It uses the optional third argument as the pattern and defaults to DATE_PATTERN.
 */
package pl.ixranix.ftl.method;

import freemarker.template.SimpleScalar;
import freemarker.template.TemplateMethodModel;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.time.LocalDate;
import java.util.List;

import pl.ixranix.ftl.utils.FTLDateUtils;

public class MaxDataMethod implements TemplateMethodModel {
	@Override
	public TemplateModel exec(List args) throws TemplateModelException {
		try {
			LocalDate data1 = FTLDateUtils.toLocalDate(args.get(0));
			LocalDate data2 = FTLDateUtils.toLocalDate(args.get(1));

			String pattern = null;
			try {
				pattern = args.get(2).toString();
			} catch (Exception ex) {
				pattern = FTLDateUtils.DATE_PATTERN;
			}

			LocalDate wieksza;

			// When both dates are equal the first is kept, and since they are the same date the
			// output does not change.
			if (data2.isAfter(data1)) {
				wieksza = data2;
			} else {
				wieksza = data1;
			}

			return new SimpleScalar(FTLDateUtils.format(wieksza, pattern));
		} catch (Exception e) {
			// A conversion or formatting error on either date ends here with one generic message.
			throw new TemplateModelException("Incorrect argument");
		}
	}
}
