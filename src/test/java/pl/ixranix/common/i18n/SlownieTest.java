/*
 * Checks the Polish number and amount words of Liczba and Kwota against fixed strings: zero,
 * negatives, group words in their three noun forms, the złoty and grosz endings, half-up rounding
 * to grosze, and an amount too large for a long.
 */
package pl.ixranix.common.i18n;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class SlownieTest {

    @Test
    void liczbaWords() {
        assertEquals("zero", Liczba.slownie(0));
        assertEquals("piętnaście", Liczba.slownie(15));
        assertEquals("czterdzieści", Liczba.slownie(40));
        assertEquals("sto dwadzieścia jeden", Liczba.slownie(121));
        assertEquals("dziewięćset jedenaście", Liczba.slownie(911));
        assertEquals("minus siedem", Liczba.slownie(-7));
    }

    @Test
    void liczbaGroupForms() {
        assertEquals("tysiąc", Liczba.slownie(1000));
        // The groups are 5 and then 2, and 2 takes the 2-4 form "tysiące".
        assertEquals("dwa tysiące pięć", Liczba.slownie(2005));
        assertEquals("dwanaście tysięcy", Liczba.slownie(12000));
        assertEquals("dwadzieścia dwa tysiące", Liczba.slownie(22000));
        assertEquals("pięć milionów tysiąc", Liczba.slownie(5_001_000));
        // Group 101 ends in 1 but is not 1 itself, so forma picks the third form "miliardów", and
        // the two empty groups between are skipped.
        assertEquals("sto jeden miliardów czternaście", Liczba.slownie(101_000_000_014L));
        String min = Liczba.slownie(Long.MIN_VALUE);
        // Long.MIN_VALUE has no positive counterpart in a long, so this checks that taking abs of
        // each three-digit remainder still gives every group.
        assertTrue(min.startsWith("minus dziewięć trylionów dwieście dwadzieścia trzy biliardy"), min);
        assertTrue(min.endsWith("siedemset siedemdziesiąt pięć tysięcy osiemset osiem"), min);
    }

    @Test
    void kwotaForms() {
        assertEquals("jeden złoty zero groszy", Kwota.slownie(new BigDecimal("1")));
        assertEquals("dwadzieścia pięć złotych jeden grosz", Kwota.slownie(new BigDecimal("25.01")));
        assertEquals("dwa złote dwadzieścia dwa grosze", Kwota.slownie(new BigDecimal("2.22")));
        // 12 ends in 2 but lies in 12-14, so both nouns take the third form.
        assertEquals("dwanaście złotych dwanaście groszy", Kwota.slownie(new BigDecimal("12.12")));
        assertEquals("minus trzy złote pięćdziesiąt groszy", Kwota.slownie(new BigDecimal("-3.5")));
    }

    @Test
    void kwotaRoundsHalfUpToGrosze() {
        // 0.005 becomes 0.5 grosza, which rounds half up to one grosz.
        assertEquals("zero złotych jeden grosz", Kwota.slownie(new BigDecimal("0.005")));
        assertEquals("dziewięć złotych dziewięćdziesiąt dziewięć groszy", Kwota.slownie(new BigDecimal("9.994")));
        assertThrows(ArithmeticException.class, () -> Kwota.slownie(new BigDecimal("1e30")));
    }
}
