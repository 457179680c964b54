/*
 * Text control with a font. setText leaves lines as they were, so refresh must follow it; tokenize
 * drops empty tokens, so blank lines vanish.
 */
package unnamed;

public class Label extends Control {
	protected Font font;

	protected String text;

	/**
	 * The lines that the label draws, set by refresh().
	 */
	protected String[] lines;

	public Label(Font font, String id) {
		super(id);
		this.font = font;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	/**
	 * Breaks the text into its lines.
	 */
	public void refresh() {
		lines = PropertyFile.tokenize(text, "\n");
	}
}
