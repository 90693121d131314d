/*
 * Exercises FTLDateUtils on java.util.Date, java.sql.Date, java.time and Joda LocalDate values and
 * ISO strings: formatting with the default ISO pattern or a given one, parsing, Polish date words
 * and toLocalDate.
 */
package pl.ixranix.ftl.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.time.LocalDate;
import java.util.Date;

import org.junit.jupiter.api.Test;

class FTLDateUtilsTest {

    private static final LocalDate DZIEN = LocalDate.of(2024, 3, 5);
    /**
     * This is built at class load from an ISO string, so the tests that use it rely on parse
     * reading that form.
     */
    private static final Date DATA = FTLDateUtils.parse("2024-03-05");

    @Test
    void format() {
        assertEquals("2024-03-05", FTLDateUtils.format(DATA));
        assertEquals("05.03.2024", FTLDateUtils.format(DATA, "dd.MM.yyyy"));
        assertEquals("05.03.2024", FTLDateUtils.format(DZIEN, "dd.MM.yyyy"));
        assertEquals("05.03.2024", FTLDateUtils.format(new org.joda.time.LocalDate(2024, 3, 5), "dd.MM.yyyy"));
        assertEquals("05.03.2024", FTLDateUtils.format("2024-03-05", "dd.MM.yyyy"));
        // A string argument must be ISO, and any other form throws a RuntimeException.
        assertThrows(RuntimeException.class, () -> FTLDateUtils.format("05.03.2024", "dd.MM.yyyy"));
    }

    @Test
    void parse() {
        assertEquals(DZIEN, FTLDateUtils.toLocalDate(FTLDateUtils.parse("05/03/2024", "dd/MM/yyyy")));
        // Without a pattern, an unreadable string gives null, not an exception.
        assertNull(FTLDateUtils.parse("5 marca"));
    }

    @Test
    void dataSlownie() {
        assertEquals("5 marca 2024", FTLDateUtils.dataSlownie(DATA));
        assertEquals("5 marca 2024", FTLDateUtils.dataSlownie(DZIEN));
        assertEquals("31 grudnia 2024", FTLDateUtils.dataSlownie(new org.joda.time.LocalDate(2024, 12, 31)));
    }

    @Test
    void toLocalDate() {
        assertEquals(DZIEN, FTLDateUtils.toLocalDate(DATA));
        // java.sql.Date is tested on its own because its toInstant throws
        // UnsupportedOperationException.
        assertEquals(DZIEN, FTLDateUtils.toLocalDate(java.sql.Date.valueOf("2024-03-05")));
        assertEquals(DZIEN, FTLDateUtils.toLocalDate(DZIEN));
        assertEquals(DZIEN, FTLDateUtils.toLocalDate(new org.joda.time.LocalDate(2024, 3, 5)));
        assertEquals(DZIEN, FTLDateUtils.toLocalDate("2024-03-05"));
        // Types other than those above, here an Integer, are rejected.
        assertThrows(RuntimeException.class, () -> FTLDateUtils.toLocalDate(5));
    }
}
