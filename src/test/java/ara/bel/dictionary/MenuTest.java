package ara.bel.dictionary;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Tests loading the records and looking words up through Menu.main. */
class MenuTest {

    /** Empties Menu's records, so that no test counts those that another test loaded. */
    @BeforeEach
    void clearRecords() {
        // main calls check again on every run, so without this the second lookup in one test class
        // would find every record twice.
        Menu.records.clear();
    }

    /** check passes all 1240 records, repeats and the computed Belarusian word among them. */
    @Test
    void checkLoadsEveryRecord() {
        OtherRecords.check();
        assertEquals(1240, Menu.records.size());
        assertEquals(List.of("أبد", "إبد"), Menu.records.stream()
                .filter(record -> record[1].equals("abid")).map(record -> record[0]).toList());
        // The escape pins Cyrillic і, U+0456; a Latin i looks the same but would fail equals.
        assertEquals(List.of("в\u0456ншаваць"), Menu.records.stream()
                .filter(record -> record[0].equals("هنئ")).map(record -> record[2]).toList());
    }

    /** A shared Latin spelling or Belarusian word answers every record that holds it. */
    @Test
    void lookupAnswersEveryRecordThatHoldsTheWord() throws Exception {
        // The leading space checks trimming; matching records print in load order, one line each.
        assertEquals("أبد (abid) - назаўжды (nazaўždy)\n"
                + "إبد (abid) - глядзець (glâdzec')\n"
                + "أخ (ax) - друг (drug)\n"
                + "الصديق (alsdíq) - друг (drug)\n", lookUp(" abid\nдруг\n"));
    }

    /** A blank line prints nothing, and a word that no record holds gets the not-found line. */
    @Test
    void lookupOfBlankAndUnknownLines() throws Exception {
        assertEquals("No record holds \"xyz\".\n", lookUp("\n   \nxyz\n"));
    }

    /**
     * Runs Menu.main with the given standard input and returns what it printed.
     *
     * @param input the lines to type
     * @return standard output, with line ends as \n
     * @throws Exception if main throws
     */
    private static String lookUp(String input) throws Exception {
        InputStream oldIn = System.in;
        PrintStream oldOut = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
        try {
            Menu.main(new String[0]);
        } finally {
            // Restored in finally so that a throw from main leaves no later test reading or
            // writing these streams.
            System.setIn(oldIn);
            System.setOut(oldOut);
        }
        // println ends lines with System.lineSeparator, so where that is \r\n the expected strings
        // would not match without this.
        return bytes.toString(StandardCharsets.UTF_8).replace(System.lineSeparator(), "\n");
    }
}
