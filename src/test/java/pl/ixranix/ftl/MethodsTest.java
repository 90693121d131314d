/*
 * Renders small inline templates through the configuration that Example builds and compares the
 * output, so each method is reached by its shared name, as a template would call it. No data model
 * is passed, so the templates see only the shared methods. The last test instead calls exec on the
 * method objects directly, to check that bad arguments throw TemplateModelException, or give null
 * for wrap2Seq.
 */
package pl.ixranix.ftl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import freemarker.template.Template;
import freemarker.template.TemplateMethodModel;
import freemarker.template.TemplateModelException;

import java.io.StringWriter;
import java.util.List;

import org.junit.jupiter.api.Test;

import pl.ixranix.ftl.method.*;

/** Each method called as a template calls it, through the configuration that Example builds. */
class MethodsTest {

    private static String render(String ftl) throws Exception {
        StringWriter out = new StringWriter();
        // Each call builds a fresh configuration, and its rethrow handler turns any template error
        // into an exception that fails the test.
        new Template("test", ftl, Example.configuration()).process(null, out);
        return out.toString();
    }

    @Test
    void formatDate() throws Exception {
        assertEquals("17.03.2024", render("${formatDate('2024-03-17', 'dd.MM.yyyy')}"));
    }

    @Test
    void dateDodajDni() throws Exception {
        // One day back from 1 March 2024 is 29 February, because 2024 is a leap year.
        assertEquals("2024-02-29", render("${dateDodajDni('2024-03-01', '-1')}"));
        // A comma-zero fraction is dropped from the count.
        assertEquals("06.03.2024", render("${dateDodajDni('2024-03-01', '5,00', 'dd.MM.yyyy')}"));
    }

    @Test
    void dataPierwszyIOstatniDzienM() throws Exception {
        assertEquals("2024-03-01", render("${dataPierwszyDzienM('2024-03-17')}"));
        assertEquals("28.02.2023", render("${dataOstatniDzienM('2023-02-10', 'dd.MM.yyyy')}"));
    }

    @Test
    void minIMaxData() throws Exception {
        // The two dates are given in both orders, so the result does not depend on which one comes
        // first.
        assertEquals("2023-12-31 2024-03-17",
                render("${minData('2024-03-17', '2023-12-31')} ${maxData('2023-12-31', '2024-03-17')}"));
        assertEquals("31.12.2023 17.03.2024", render(
                "${minData('2023-12-31', '2024-03-17', 'dd.MM.yyyy')} ${maxData('2024-03-17', '2023-12-31', 'dd.MM.yyyy')}"));
    }

    @Test
    void defaultPatternIsIso() throws Exception {
        assertEquals("2024-03-17", render("${formatDate('2024-03-17')}"));
    }

    @Test
    void slownie() throws Exception {
        // The day has no leading zero and the month is in the genitive.
        assertEquals("5 marca 2024", render("${dataSlownie('2024-03-05')}"));
        assertEquals("tysiąc dwieście trzydzieści cztery złote pięćdziesiąt sześć groszy",
                render("${kwotaSlownie('1234.56')}"));
        assertEquals("dwa tysiące pięć", render("${liczbaSlownie('2005')}"));
    }

    @Test
    void numerKonta() throws Exception {
        // The 26 digits print as a group of two and then groups of four. The ten-digit number
        // gives no value, so the default 'brak' after ! is shown.
        assertEquals("61 1090 1014 0000 0712 1981 2874 | brak",
                render("${numerKonta('61109010140000071219812874')} | ${numerKonta('6110901014')!'brak'}"));
    }

    /**
     * 'A' adds 65, so 394 shows that the bytes are summed as 0-255. As signed Java bytes the sum
     * would be 65 - 60 - 123 = -118.
     */
    @Test
    void sumaPosredniaCountsBytesUnsigned() throws Exception {
        // 'ą' is C4 85 in UTF-8: 196 + 133.
        assertEquals("394", render("${sumaPosrednia('Aą', 'UTF-8')}"));
    }

    @Test
    void wrap2SeqSplitsOnWholeSeparator() throws Exception {
        assertEquals("[brown][bread][is][good]",
                render("<#list wrap2Seq('brown bread is good', '6', '<br>') as l>[${l}]</#list>"));
        // With 'false', the eight-letter word stays whole even though it is wider than the width
        // of 4.
        assertEquals("[abcdefgh][ij]", render("<#list wrap2Seq('abcdefgh ij', '4', '|', 'false') as l>[${l}]</#list>"));
    }

    @Test
    void incorrectArguments() throws Exception {
        List<TemplateMethodModel> metody = List.of(new FormatDateMethod(), new DateDodajDniMethod(),
                new DataPierwszyDzienMMethod(), new DataOstatniDzienMMethod(), new MinDataMethod(),
                new MaxDataMethod(), new DataSlownieMethod());
        for (TemplateMethodModel metoda : metody) {
            // Each date method gets a day-month-year string where the other tests pass an ISO date
            // first, and each one must throw.
            assertThrows(TemplateModelException.class, () -> metoda.exec(List.of("17.03.2024", "2024-03-17")));
        }
        assertThrows(TemplateModelException.class, () -> new DateDodajDniMethod().exec(List.of("2024-03-01", "5,50")));
        // The amount is refused with a decimal comma, unlike the day count, where '5,00' is
        // accepted.
        assertThrows(TemplateModelException.class, () -> new KwotaSlownieMethod().exec(List.of("12,50")));
        assertThrows(TemplateModelException.class, () -> new LiczbaSlownieMethod().exec(List.of("1.5")));
        assertThrows(TemplateModelException.class, () -> new SumaPosredniaMethod().exec(List.of("AB", "nie-ma")));
        // A non-numeric width gives null rather than an exception.
        assertNull(new Wrap2SeqMethod().exec(List.of("brown bread", "szesc")));
    }
}
