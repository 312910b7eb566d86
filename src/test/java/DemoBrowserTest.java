import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

class DemoBrowserTest {
    @Test
    void cancelledDirectoryDialogMeansTheWorkingDirectory() throws Exception {
        var answer = Dialogs.start(() -> MyDialog.showInputDialog("Directory to browse:"));
        Dialogs.answer(null, "Cancel");
        assertEquals(System.getProperty("user.dir"), answer.get());
    }

    @Test
    void entryMainPrintsItsSampleDirectory() throws Exception {
        String out = Dialogs.printedBy(() -> { Entry.main(new String[0]); return null; });
        assertTrue(out.contains(new File("/home/sample/HTML_test").getAbsolutePath()), out);
    }
}
