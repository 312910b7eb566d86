/*
 * Checks DataHandler reading from a data file. The file is written into a temporary directory and
 * chosen once, through the real dialogs, in @BeforeAll. The tests then check the order of the
 * values, restarting after the last value, re-reading and restarting each sequence. All tests
 * share the one static file and the one loaded DataHandler.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.FutureTask;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// DataHandler asks for its source once per JVM: here a data file, chosen in the real file chooser.
class DataHandlerFileTest {
    /**
     * Expected pairs: Wind 10 and 20, Sun 5 and 7. "Sun cloudy" and the trailing "Wind" have no
     * number, so the tests expect no third entry.
     */
    static final String DATA = "Wind 10 calm Sun 5\nWind 20 then Sun cloudy Sun 7 Wind";
    @TempDir
    static Path dir;
    static Path data;
    static String loaded;

    @BeforeAll
    static void chooseTheDataFile() throws Exception {
        data = dir.resolve("wind-sun.txt");
        Files.writeString(data, DATA);
        // The first call of hasWind opens modal dialogs, so it runs on its own thread, and its
        // printed output is captured.
        FutureTask<String> firstUse = Dialogs.start(() -> Dialogs.printedBy(DataHandler::hasWind));
        Dialogs.answer(null, "Data File");
        // Types the path into the file chooser's text field, then presses Open.
        Dialogs.answer(data.toString(), "Open");
        // Waits for hasWind to return, which happens only after both dialogs are answered.
        loaded = firstUse.get();
    }

    @Test
    void firstUsePrintsWhatWasLoaded() {
        assertTrue(loaded.contains(data.toString()) && loaded.contains("2. Wind: 20")
                && loaded.contains("2. Sun: 7") && !loaded.contains("3."), loaded);
    }

    @Test
    void valuesComeInFileOrderAndStartOverAfterTheLast() throws Exception {
        // The other test overwrites the shared file and test order is not fixed, so the file is
        // rewritten here.
        Files.writeString(data, DATA);
        assertEquals(0, DataHandler.refresh());
        assertEquals(List.of(10, 20), List.of(DataHandler.getWind(), DataHandler.getWind()));
        // After both values, hasWind is expected to be false, and the next get starts over at 10.
        assertFalse(DataHandler.hasWind());
        assertEquals(List.of(10, 20), List.of(DataHandler.getWind(), DataHandler.getWind()));
        assertEquals(List.of(5, 7), List.of(DataHandler.getSun(), DataHandler.getSun()));
        assertFalse(DataHandler.hasSun());
        assertEquals(List.of(5, 7), List.of(DataHandler.getSun(), DataHandler.getSun()));
    }

    @Test
    void refreshRereadsTheFileAndReinitRestartsOneSequence() throws Exception {
        // With this file, refresh, then reinit, must give 30 again, not 40.
        Files.writeString(data, "Sun 9 Wind 30 Wind 40");
        assertEquals(0, DataHandler.refresh());
        assertEquals(30, DataHandler.getWind());
        assertEquals(9, DataHandler.getSun());
        DataHandler.reinitWind();
        DataHandler.reinitSun();
        assertEquals(30, DataHandler.getWind());
        assertEquals(9, DataHandler.getSun());
    }
}
