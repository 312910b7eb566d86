/*
 * Checks DataHandler when "Randomly" is picked on first use: every drawn value stays in range, the
 * has-methods stay true, and refresh gives -1.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.FutureTask;

import org.junit.jupiter.api.Test;

// DataHandler asks for its source once per JVM: here "Randomly".
class DataHandlerRandomTest {
    @Test
    void randomValuesWithoutEnd() throws Exception {
        FutureTask<Boolean> firstUse = Dialogs.start(DataHandler::hasWind);
        Dialogs.answer(null, "Randomly");
        assertTrue(firstUse.get());
        // With 2000 draws, values near both ends of each range (wind 0 to 299, sun 0 to 49) are
        // likely to turn up.
        for (int i = 0; i < 2000; i ++) {
            int wind = DataHandler.getWind();
            int sun = DataHandler.getSun();
            assertTrue(wind >= 0 && wind < 300 && sun >= 0 && sun < 50, wind + " " + sun);
            assertTrue(DataHandler.hasWind() && DataHandler.hasSun());
        }
        assertEquals(-1, DataHandler.refresh());
    }
}
