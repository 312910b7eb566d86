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
    JEditorPane html = new JEditorPane();
    
    public HtmlPane() {
        // set up a JScrollPane in which to display an HTML page
        html.setEditable(false);
        // JEditorPane fires hyperlink events only while it is not editable, so the setEditable
        // call above is required.
        html.addHyperlinkListener(this);
        getViewport().add(html);
        setAutoscrolls(true);
        setWheelScrollingEnabled(true);
        validate();
    }
    
    // Return the desired size for this HtmlPane.
    public Dimension getPreferredSize() {
        return new Dimension(Browser.WIDTH, Browser.HEIGHT);
    }
    // Tell the HTML pane what page to display.
    
    public void setPage(String pg) throws IOException {
        html.setPage(pg);
    }

    // Return the hash code of this pane as a string.
        public String toString() {
        return Integer.toString(hashCode());
        }
    
// Process HTML hyperlink events
    public void hyperlinkUpdate(HyperlinkEvent e) {
        // Only clicks load a page; ENTERED and EXITED hover events are ignored.
        if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
            linkActivated(e.getURL());
        }
    }
    
    protected void linkActivated(URL u) {
        Cursor c = html.getCursor();
        // The load runs on the event dispatch thread after the current event finishes. The cursor
        // is saved for restoring afterwards.
        SwingUtilities.invokeLater(new PageLoader(u, c));
    }
    
    // The following class is used to asynchronously
    // load HTML pages.
    class PageLoader implements Runnable{

        URL url;
        Cursor cursor;
         PageLoader(URL u, Cursor c) {
            url = u;
            cursor = c;
        }
        
        public void run() {
            // A null url marks the second, cursor-restoring pass of this runnable.
            if (url == null) {
                // restore the original cursor
                html.setCursor(cursor);
                html.getParent().repaint();
            }
            else {
                // load the requested page
                Document doc =html.getDocument();
                try {
                    html.setPage(url);
                }
                catch (IOException ioe) {
                    // On failure the previous document is put back, so the old page stays visible.
                    html.setDocument(doc);
                    getToolkit().beep();
                }
                finally {
                    // schedule a cursor change back to the predefined state
                    url = null;
                    // The same instance is queued again with url null, so it runs exactly once
                    // more.
                    SwingUtilities.invokeLater(this);
                }
            }
        }
    }       
}
