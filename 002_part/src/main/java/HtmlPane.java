import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.Document;

public class HtmlPane extends JScrollPane implements HyperlinkListener {

    JEditorPane html;

    public HtmlPane() {
        html = new JEditorPane();
        html.setEditable(false);
        html.addHyperlinkListener(this);
        getViewport().add(html);
        setAutoscrolls(true);
        setWheelScrollingEnabled(true);
        validate();
    }

    /**
     * A fixed size, whatever the page content.
     */
    public Dimension getPreferredSize() {
        return new Dimension(350, 400);
    }

    public void setPage(String url) throws IOException {
        html.setPage(url);
    }
    
    public String toString() {
        // Gives each pane a label derived from its hash code.
        return new Integer(hashCode()).toString();
    }

    public void hyperlinkUpdate(HyperlinkEvent event) {
        if (event.getEventType()
                == HyperlinkEvent.EventType.ACTIVATED) {
            linkActivated(event.getURL());
        }
    }

    /**
     * Keeps the current cursor so PageLoader can put it back after loading.
     */
    protected void linkActivated(URL u) {
        Cursor c = html.getCursor();
        SwingUtilities.invokeLater(new PageLoader(u, c));
    }

    /**
     * Runs twice. The first run loads url, then reschedules itself with url null. The second run
     * restores the cursor after the paint.
     */
    class PageLoader implements Runnable {

        URL url;
        Cursor cursor;

        PageLoader(URL u, Cursor c) {
            url = u;
            cursor = c;
        }

        public void run() {
            if (url == null) {
                // restore the original cursor
                html.setCursor(cursor);
                Container parent = html.getParent();
                parent.repaint();
            } else {
                Document doc = html.getDocument();
                try {
                    html.setPage(url);
                } catch (IOException ioe) {
                    // A failed load puts the previous document back and beeps.
                    html.setDocument(doc);
                    getToolkit().beep();
                } finally {
                    // schedule the cursor to revert after
                    // the paint has happened.
                    url = null;
                    SwingUtilities.invokeLater(this);
                }
            }
        }
    }
}
