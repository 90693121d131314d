package pl.ixranix.common.time;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

public class LocalDates {

    /**
     * The day of the given Date in the JVM default time zone. Goes through getTime, since
     * java.sql.Date.toInstant throws.
     */
    public static LocalDate from(Date date) {
        // Near midnight the same Date can give another day if the default zone changes.
        return Instant.ofEpochMilli(date.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
