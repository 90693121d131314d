/*
 * Template method that turns an integer argument into a long and returns Liczba.slownie of it as a
 * string.
 */
package pl.ixranix.ftl.method;

import freemarker.template.SimpleScalar;
import freemarker.template.TemplateMethodModel;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.math.BigInteger;
import java.util.List;

import pl.ixranix.common.i18n.Liczba;

public class LiczbaSlownieMethod implements TemplateMethodModel {
    @Override
    public TemplateModel exec(List args) throws TemplateModelException {
        try {
            Object arg = args.get(0);
            @SuppressWarnings("UnusedAssignment") long liczba = 0;

            if (arg instanceof BigInteger) {
                // longValue keeps only the low 64 bits, so a BigInteger beyond the long range
                // comes out as a different number.
                liczba = ((BigInteger) arg).longValue();
            } else if (arg instanceof Integer) {
                liczba = ((Integer) arg).longValue();
            } else if (arg instanceof String) {
                // Text must be a plain integer: "12" parses, while "12.5" or "1 000" throw
                // NumberFormatException and end in the catch.
                liczba = new BigInteger(arg.toString()).longValue();
            } else {
                // Types not listed above, such as Long or BigDecimal, reach this branch. The throw
                // is caught below, so the caller sees the argument list as the message.
                throw new TemplateModelException("Niepoprawny format kwoty : " + arg.getClass());
            }

            return new SimpleScalar(Liczba.slownie(liczba));
        } catch (Exception e) {
            throw new TemplateModelException("Niepoprawny format kwoty : " + args);
        }
    }
}
