package pl.ixranix.ftl;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateExceptionHandler;

import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import pl.ixranix.ftl.method.*;

/**
 * Processes the template file named by the first argument with every method of this library, and
 * writes the result to standard output.
 */
public class Example {

    /**
     * Each class is built by reflection, so it needs an accessible no-argument constructor.
     */
    private static final Class<?>[] METODY = {FormatDateMethod.class, DateDodajDniMethod.class,
        DataPierwszyDzienMMethod.class, DataOstatniDzienMMethod.class, MinDataMethod.class,
        MaxDataMethod.class, DataSlownieMethod.class, KwotaSlownieMethod.class,
        LiczbaSlownieMethod.class, NumerKontaMethod.class, SumaPosredniaMethod.class,
        Wrap2SeqMethod.class};

    /** Each method is shared under its class name less "Method", first letter lower case. */
    public static Configuration configuration() throws Exception {
        Configuration cfg = new Configuration(Configuration.VERSION_2_3_35);
        // A failing call aborts processing and reaches the caller as an exception.
        cfg.setTemplateExceptionHandler(TemplateExceptionHandler.RETHROW_HANDLER);
        for (Class<?> metoda : METODY) {
            // FormatDateMethod becomes formatDate; a name not ending in "Method" is kept whole.
            String nazwa = metoda.getSimpleName().replaceFirst("Method$", "");
            cfg.setSharedVariable(Character.toLowerCase(nazwa.charAt(0)) + nazwa.substring(1),
                    metoda.getDeclaredConstructor().newInstance());
        }
        return cfg;
    }

    public static void main(String[] args) throws Exception {
        try (Reader reader = Files.newBufferedReader(Paths.get(args[0]), StandardCharsets.UTF_8)) {
            Template template = new Template(args[0], reader, configuration());
            Writer out = new OutputStreamWriter(System.out, StandardCharsets.UTF_8);
            // With a null data model, templates reach only the shared methods.
            template.process(null, out);
            // Flushed, not closed, so standard output stays open.
            out.flush();
        }
    }
}
