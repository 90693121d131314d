/*
 * Template method that splits an account number string into space-separated groups: one group of
 * two characters, then six groups of four.
 */
package pl.ixranix.ftl.method;

import freemarker.template.TemplateMethodModel;
import freemarker.template.TemplateModelException;

import java.util.List;

public class NumerKontaMethod implements TemplateMethodModel {
    @Override
    public Object exec(List lista) throws TemplateModelException {
        String zeSpacjami = null;
        {
            String numerKonta = (String) lista.get(0);
            if (numerKonta != null && numerKonta.length() >= 26) {
                // Only the first 26 characters are used, and anything after them is dropped:
                // "12345678901234567890123456" becomes "12 3456 7890 1234 5678 9012 3456".
                zeSpacjami = numerKonta.substring(0, 2) + " "
                        + numerKonta.substring(2, 6) + " "
                        + numerKonta.substring(6, 10) + " "
                        + numerKonta.substring(10, 14) + " "
                        + numerKonta.substring(14, 18) + " "
                        + numerKonta.substring(18, 22) + " "
                        + numerKonta.substring(22, 26);
            }
        }
        return zeSpacjami;
    }
}
