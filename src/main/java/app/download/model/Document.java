/*
 * Holds a document as immutable references to its metadata, sections, style and title; the builder
 * keeps mutable defaults of null, an empty list and an empty title.
 */
package app.download.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Document {
    public static final int DEFAULT_FLAGS = 0;
    public final Metadata header;
    public final List<Section> sections;
    public final Style style;
    public final String title;

    public Document(Metadata metadata, List<Section> sections, Style style, String title) {
        this.header = metadata;
        this.sections = sections;
        this.style = style;
        this.title = title;
    }

    /**
     * Its fields are public and mutable, and nothing shown here turns them into a Document.
     */
    public static final class DocumentBuilder {
        public Metadata header = null;
        public final ArrayList sections = new ArrayList();
        public Style style = null;
        public String title = "";
    }

    static {
        Collections.unmodifiableList(new ArrayList());
    }
}
