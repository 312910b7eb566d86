import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.FutureTask;

import org.junit.jupiter.api.Test;

// DataHandler asks for its source once per JVM: here "Data File", then the chooser is cancelled.
class DataHandlerCancelTest {
    @Test
    void cancelledChooserGivesRandomValues() throws Exception {
        FutureTask<Boolean> firstUse = Dialogs.start(DataHandler::hasSun);
        Dialogs.answer(null, "Data File");
        Dialogs.answer(null, "Cancel");
        assertTrue(firstUse.get());
        int sun = DataHandler.getSun();
        assertTrue(sun >= 0 && sun < 50 && DataHandler.hasSun());
    }
}
