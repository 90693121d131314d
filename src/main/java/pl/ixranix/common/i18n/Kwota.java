package pl.ixranix.common.i18n;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts in złoty in Polish words, złote then grosze, for example 25.01 reads "dwadzieścia pięć
 * złotych jeden grosz".
 */
public class Kwota {

    public static String slownie(BigDecimal kwota) {
        // Rounded half up to whole grosze; an amount beyond the long range throws.
        long grosze = kwota.movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact();
        // Division truncates toward zero, so -350 grosze gives -3 and -50; abs drops both signs
        // and the minus is written once below.
        long zl = Math.abs(grosze / 100);
        long gr = Math.abs(grosze % 100);
        return (grosze < 0 ? "minus " : "")
                + Liczba.slownie(zl) + " " + Liczba.forma(zl, "złoty", "złote", "złotych") + " "
                + Liczba.slownie(gr) + " " + Liczba.forma(gr, "grosz", "grosze", "groszy");
    }
}
