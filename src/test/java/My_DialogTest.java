/*
 * Checks My_Dialog's dialogs through Dialogs: a typed answer comes back, Cancel gives an empty
 * result, the two-company name and location choices work, and main prints its class name.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.concurrent.FutureTask;

import org.junit.jupiter.api.Test;

class My_DialogTest {
    @Test
    void asksForATextAndGivesEmptyOnCancel() throws Exception {
        FutureTask<String> typed = Dialogs.start(() -> My_Dialog.showInputDialog("Your name?"));
        Dialogs.answer("Ada", "OK");
        assertEquals("Ada", typed.get());
        FutureTask<String> cancelled = Dialogs.start(() -> My_Dialog.askForName("Your name?"));
        // The typed text is dropped, because Cancel is pressed.
        Dialogs.answer("Ada", "Cancel");
        assertEquals("", cancelled.get());
    }

    @Test
    void mergesTwoCompanies() throws Exception {
        FutureTask<String> name = Dialogs.start(() -> My_Dialog.askForName("Acme", "Globex"));
        Dialogs.answer("Acme Globex", "OK");
        assertEquals("Acme Globex", name.get());
        FutureTask<String> location = Dialogs.start(() -> My_Dialog.chooseLocation("Acme", "Globex"));
        // answer types the text if the dialog has a text field, or else selects it in the list.
        Dialogs.answer("Globex", "OK");
        assertEquals("Globex", location.get());
        FutureTask<String> cancelled = Dialogs.start(() -> My_Dialog.chooseLocation("Acme", "Globex"));
        Dialogs.answer(null, "Cancel");
        assertEquals("", cancelled.get());
    }

    @Test
    void mainPrintsItsClassName() throws Exception {
        String out = Dialogs.printedBy(() -> { My_Dialog.main(new String[0]); return null; });
        // trim removes the line end. The two spaces after the colon are part of the expected
        // output.
        assertEquals("Class name:  My_Dialog", out.trim());
    }
}
