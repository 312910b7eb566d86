/*
 * A test starts a call with start, then calls answer once for each dialog that call opens. answer
 * waits for a dialog to show, fills in and clicks it on the event thread, and waits for it to
 * close. showing polls the open windows, and find searches a component tree depth-first. printedBy
 * swaps System.out to capture output.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Runs a call that shows modal dialogs on a thread of its own, and answers its dialogs as a user
 * would: types into the field (or picks in the list) and presses a button.
 */
class Dialogs {
    static <T> FutureTask<T> start(Callable<T> call) {
        FutureTask<T> task = new FutureTask<>(call);
        // The call's modal dialog blocks this new thread, which leaves the test thread free to
        // answer it. get on the task returns the result or throws the call's exception.
        new Thread(task).start();
        return task;
    }

    static void answer(String text, String button) throws Exception {
        JDialog dialog = (JDialog) showing(w -> w instanceof JDialog);
        // JOptionPane clears its value once its dialog is shown: answer after that
        Thread.sleep(100);
        // Swing components are changed on the event thread.
        SwingUtilities.invokeAndWait(() -> {
            // A null text means only a button is pressed.
            if (text != null) {
                Component field = find(dialog, k -> k instanceof JTextField);
                // A text field is preferred. Otherwise the dialog is expected to hold a JComboBox.
                if (field != null) {
                    ((JTextField) field).setText(text);
                } else {
                    ((JComboBox<?>) find(dialog, k -> k instanceof JComboBox)).setSelectedItem(text);
                }
            }
            ((AbstractButton) find(dialog, k -> k instanceof AbstractButton
                    && button.equals(((AbstractButton) k).getText()))).doClick();
        });
        // Waiting until the dialog closes stops the next answer from finding this same dialog
        // again.
        while (dialog.isShowing()) {
            Thread.sleep(20);
        }
    }

    static Window showing(Predicate<Window> which) throws InterruptedException {
        // 500 tries of 20 ms wait about 10 seconds before failing.
        for (int tries = 0; tries < 500; tries ++) {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && which.test(w)) {
                    return w;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no such window showed");
    }

    static Component find(Container c, Predicate<Component> which) {
        // Each component is tested before its children, so the first match in depth-first order
        // wins.
        for (Component k : c.getComponents()) {
            if (which.test(k)) {
                return k;
            }
            Component inner = k instanceof Container ? find((Container) k, which) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    // What the call prints on System.out.
    static String printedBy(Callable<?> call) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Autoflush is on, so println output reaches the buffer at once.
        System.setOut(new PrintStream(bytes, true));
        try {
            call.call();
        } finally {
            // Restored even if the call throws. The exception then propagates and the captured
            // text is dropped.
            System.setOut(out);
        }
        return bytes.toString();
    }
}
