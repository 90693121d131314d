/*
 * Template method that turns an amount into a BigDecimal and returns Kwota.slownie of it as a
 * string.
 */
package pl.ixranix.ftl.method;

import freemarker.template.SimpleScalar;
import freemarker.template.TemplateMethodModel;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.math.BigDecimal;
import java.util.List;

import pl.ixranix.common.i18n.Kwota;

public class KwotaSlownieMethod implements TemplateMethodModel {
	@Override
	public TemplateModel exec(List args) throws TemplateModelException {
		try {
			Object arg = args.get(0);
			@SuppressWarnings("UnusedAssignment")
			BigDecimal kwotaBD = null;

			if (arg instanceof BigDecimal) {
				kwotaBD = (BigDecimal) arg;
			} else if (arg instanceof Double) {
				// BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly 0.1
				// rather than its binary expansion.
				kwotaBD = BigDecimal.valueOf((Double) arg);
			} else if (arg instanceof String) {
				kwotaBD = new BigDecimal(arg.toString());
			} else {
				// This exception is thrown inside the try and caught below, so the caller sees the
				// argument list instead of this class name. A null argument also ends there,
				// through a NullPointerException from getClass.
				throw new TemplateModelException("Niepoprawny format kwoty : " + arg.getClass());
			}

			return new SimpleScalar(Kwota.slownie(kwotaBD));
		} catch (Exception e) {
			throw new TemplateModelException("Niepoprawny format kwoty : " + args);
		}
	}
}
