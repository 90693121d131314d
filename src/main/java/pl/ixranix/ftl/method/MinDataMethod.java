/*
 * Template method that converts two date arguments to LocalDate, picks the earlier one and returns
 * it formatted. It uses the third argument as the pattern when present and DATE_PATTERN otherwise.
 */
package pl.ixranix.ftl.method;

import freemarker.template.SimpleScalar;
import freemarker.template.TemplateMethodModel;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.time.LocalDate;
import java.util.List;

import pl.ixranix.ftl.utils.FTLDateUtils;

public class MinDataMethod implements TemplateMethodModel {
	@Override
	public TemplateModel exec(List args) throws TemplateModelException {
		try {
			LocalDate data1 = FTLDateUtils.toLocalDate(args.get(0));
			LocalDate data2 = FTLDateUtils.toLocalDate(args.get(1));

			String pattern = null;
			try {
				// Index 2 is optional: an absent or null pattern argument falls to the catch and
				// the default.
				pattern = args.get(2).toString();
			} catch (Exception ex) {
				pattern = FTLDateUtils.DATE_PATTERN;
			}

			LocalDate mniejsza;

			// Equal dates take the else branch and return the second one, which formats the same.
			if (data1.isBefore(data2)) {
				mniejsza = data1;
			} else {
				mniejsza = data2;
			}

			return new SimpleScalar(FTLDateUtils.format(mniejsza, pattern));
		} catch (Exception e) {
			throw new TemplateModelException("Incorrect argument");
		}
	}
}
