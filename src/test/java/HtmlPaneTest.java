/*
 * Shows a page with a broken link and a working link in a Browser. It clicks the broken link and
 * checks the page stays, then clicks the working link and checks the second page loads.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HtmlPaneTest {
    @TempDir
    Path dir;

    static String text(Browser browser) throws Exception {
        // A one-element array, because the lambda cannot assign to a local variable.
        String[] text = new String[1];
        SwingUtilities.invokeAndWait(() -> text[0] = browser.html.html.getText());
        return text[0];
    }

    // Clicks the shown page where the given link text stands.
    static void click(JEditorPane pane, String link) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                // indexOf plus 1 is the offset after the link's first character. A point one pixel
                // right of that offset's rectangle falls inside the link.
                int at = pane.getDocument().getText(0, pane.getDocument().getLength()).indexOf(link) + 1;
                Rectangle r = pane.modelToView2D(at).getBounds();
                // A single left click with no modifiers. The non-editable pane turns it into an
                // ACTIVATED hyperlink event.
                pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
                        0, r.x + 1, r.y + r.height / 2, 1, false, MouseEvent.BUTTON1));
            } catch (Exception e) {
                // Wraps checked exceptions such as a bad text offset, so the lambda fits Runnable.
                throw new AssertionError(e);
            }
        });
    }

    @Test
    void followsALinkAndKeepsThePageOnABrokenOne() throws Exception {
        Path first = dir.resolve("first.html");
        Files.writeString(first, "<html><body><p><a href='gone.html'>broken</a></p>"
                + "<p><a href='second.html'>onward</a></p></body></html>");
        Files.writeString(dir.resolve("second.html"), "<html><body>The second page</body></html>");
        Browser browser = new Browser();
        SwingUtilities.invokeAndWait(() -> {
            try {
                browser.setPage(first.toUri().toString());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        JEditorPane pane = browser.html.html;

        click(pane, "broken");
        // A failed load leaves nothing to poll for, so a fixed wait lets the queued PageLoader
        // finish.
        Thread.sleep(500);
        assertTrue(text(browser).contains("onward"));
        // The pane still holds the first page's URL.
        assertEquals(first.toUri().toURL().toString(), pane.getPage().toString());

        click(pane, "onward");
        // Polls up to 250 times 20 ms, about 5 seconds, for the second page.
        for (int tries = 0; tries < 250 && !text(browser).contains("The second page"); tries ++) {
            Thread.sleep(20);
        }
        assertTrue(text(browser).contains("The second page"));
    }
}
