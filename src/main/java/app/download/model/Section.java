/*
 * Holds a section as a final title and a final list of paragraphs, stored exactly as passed.
 */
package app.download.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Section {
    public static final int DEFAULT_WEIGHT = 0;
    public final String title;
    public final List<Paragraph> paragraphs;

    public Section(String title, List<Paragraph> paragraphs) {
        this.title = title;
        this.paragraphs = paragraphs;
    }

    static {
        Collections.unmodifiableList(new ArrayList());
    }
}
