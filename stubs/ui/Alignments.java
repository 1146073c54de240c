// Adapter: ui.Alignments is androidx.compose.ui.Alignment (compose ui) under a readable name: Presets holds the Companion presets
// the app uses.
package ui;

import androidx.compose.ui.Alignment;

public final class Alignments {
    private Alignments() {
    }

    public static final class Presets {
        public static final BiasAlignments.Horizontal start = new BiasAlignments.Horizontal(Alignment.Companion.getStart());
        public static final BiasAlignments.Horizontal centerHorizontally = new BiasAlignments.Horizontal(Alignment.Companion.getCenterHorizontally());
        public static final BiasAlignments.Vertical top = new BiasAlignments.Vertical(Alignment.Companion.getTop());

        private Presets() {
        }
    }
}
