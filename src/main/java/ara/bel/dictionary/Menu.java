package ara.bel.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The dictionary program. It keeps every record that OtherRecords.check passes, four strings each
 * (an Arabic word or phrase, its Latin spelling, a Belarusian word, its Latin spelling), exactly
 * as given and in call order, and looks up each line typed on standard input in all four fields.
 */
public class Menu {

    /** Every record passed to loadrecords, in call order, each its four strings as given. */
    static final List<String[]> records = new ArrayList<>();

    /**
     * Keeps one record. Every call is its own record, even where it repeats a field of another.
     *
     * @param arabic the Arabic word or phrase
     * @param arabicLatin the Latin spelling of the Arabic
     * @param belarusian the Belarusian word in Cyrillic
     * @param belarusianLatin the Latin spelling of the Belarusian
     */
    static void loadrecords(String arabic, String arabicLatin, String belarusian,
            String belarusianLatin) {
        records.add(new String[] {arabic, arabicLatin, belarusian, belarusianLatin});
    }

    /**
     * Loads the records, then reads standard input line by line until it ends. Each line, trimmed,
     * prints every record that has it as one of its four fields, one line a record, or one line
     * saying that no record holds it; a blank line prints nothing. Input and output are UTF-8.
     *
     * @param args not used
     * @throws IOException if standard input cannot be read
     */
    public static void main(String[] args) throws IOException {
        // records is static and never emptied here, so each run of main adds another copy of every
        // record.
        OtherRecords.check();
        BufferedReader in =
                new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Autoflush sends each answer out at once, before the next line is typed.
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        String line;
        while ((line = in.readLine()) != null) {
            String word = line.trim();
            if (word.isEmpty()) {
                continue;
            }
            boolean found = false;
            for (String[] record : records) {
                // List.of rejects null elements, so a record with a null field makes every lookup
                // throw NullPointerException. Matching is exact and case-sensitive against the
                // fields as stored.
                if (List.of(record).contains(word)) {
                    // A record prints once even when the word fills two of its fields; several
                    // matching records print in load order.
                    out.println(record[0] + " (" + record[1] + ") - " + record[2] + " ("
                            + record[3] + ")");
                    found = true;
                }
            }
            if (!found) {
                out.println("No record holds \"" + word + "\".");
            }
        }
    }
}
