package pl.ixranix.common.i18n;

/**
 * Whole numbers in Polish words, for example 2005 reads "dwa tysiące pięć".
 */
public class Liczba {

    /**
     * Indexed directly by 0 to 19, since 11 to 19 are single words; index 0 stays empty so round
     * tens get no unit.
     */
    private static final String[] JEDNOSTKI = {"", "jeden", "dwa", "trzy", "cztery", "pięć", "sześć", "siedem", "osiem", "dziewięć", "dziesięć", "jedenaście", "dwanaście", "trzynaście", "czternaście", "piętnaście", "szesnaście", "siedemnaście", "osiemnaście", "dziewiętnaście"};
    private static final String[] DZIESIATKI = {"", "", "dwadzieścia", "trzydzieści", "czterdzieści", "pięćdziesiąt", "sześćdziesiąt", "siedemdziesiąt", "osiemdziesiąt", "dziewięćdziesiąt"};
    private static final String[] SETKI = {"", "sto", "dwieście", "trzysta", "czterysta", "pięćset", "sześćset", "siedemset", "osiemset", "dziewięćset"};
    /** Group words by power of a thousand, each in its three forms: 1, 2-4 and 5 or more. */
    private static final String[][] GRUPY = {
        {"", "", ""},
        {"tysiąc", "tysiące", "tysięcy"},
        {"milion", "miliony", "milionów"},
        {"miliard", "miliardy", "miliardów"},
        {"bilion", "biliony", "bilionów"},
        {"biliard", "biliardy", "biliardów"},
        {"trylion", "tryliony", "trylionów"}};

    public static String slownie(long liczba) {
        if (liczba == 0) {
            return "zero";
        }
        String minus = liczba < 0 ? "minus " : "";
        String wynik = "";
        // Groups of three digits from the lowest; abs of each remainder keeps Long.MIN_VALUE right.
        for (int i = 0; liczba != 0; i++, liczba /= 1000) {
            int grupa = (int) Math.abs(liczba % 1000);
            if (grupa == 0) {
                continue;
            }
            // A single unit in a higher group is not spoken: 1000 reads "tysiąc", 5_001_000 "pięć
            // milionów tysiąc".
            String slowa = grupa == 1 && i > 0 ? "" : trzyCyfry(grupa);
            // Each group goes in front, since the loop runs from the lowest; trim drops the space
            // left by group 0's empty word.
            wynik = (slowa + " " + forma(grupa, GRUPY[i][0], GRUPY[i][1], GRUPY[i][2])).trim() + " " + wynik;
        }
        return minus + wynik.trim();
    }

    /** The noun form that the number asks for: 1, then 2-4 but not 12-14 at the end, then the rest. */
    static String forma(long liczba, String jeden, String dwa, String piec) {
        long reszta = liczba % 100;
        // Only exactly 1 takes the first form; 21 or 101 end in 1 but take the third, "dwadzieścia
        // jeden złotych".
        if (liczba == 1) {
            return jeden;
        }
        return reszta % 10 >= 2 && reszta % 10 <= 4 && (reszta < 12 || reszta > 14) ? dwa : piec;
    }

    private static String trzyCyfry(int liczba) {
        int reszta = liczba % 100;
        String dziesiatki = reszta < 20 ? JEDNOSTKI[reszta] : DZIESIATKI[reszta / 10] + " " + JEDNOSTKI[reszta % 10];
        return (SETKI[liczba / 100] + " " + dziesiatki).trim();
    }
}
