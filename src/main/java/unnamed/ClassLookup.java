/*
 * Maps a type-name string to one of ten fixed classes through a chain of case-insensitive
 * comparisons, returning null for any name not in the list.
 */
package unnamed;

public class ClassLookup  {

	/**
	 * The input is lowercased before each comparison, so "Episode" and "EPISODE" both yield
	 * Episode.class, and a null argument throws NullPointerException at the first toLowerCase
	 * call.
	 */
	public static Class classFor(String classtypename) {
		if (classtypename.toLowerCase().equals("special_feature")) {
			return SpecialFeature.class;
		} else if (classtypename.toLowerCase().equals("feature")) {
			return Feature.class;
		} else if (classtypename.toLowerCase().equals("episode")) {
			return Episode.class;
		} else if (classtypename.toLowerCase().equals("extended_playlist")) {
			return ExtendedPlaylist.class;
		} else if (classtypename.toLowerCase().equals("limited_playlist")) {
			return LimitedPlaylist.class;
		} else if (classtypename.toLowerCase().equals("playlist")) {
			return Playlist.class;
		} else if (classtypename.toLowerCase().equals("topmenu_playlist")) {
			return TopMenuPlaylist.class;
		} else if (classtypename.toLowerCase().equals("virtual_playlist")) {
			return VirtualPlaylist.class;
		} else if (classtypename.toLowerCase().equals("audio_stream")) {
			return AudioStream.class;
		} else if (classtypename.toLowerCase().equals("subtitle_stream")) {
			return SubtitleStream.class;
		}
		// Reached for any unlisted name, so callers must handle a null result.
		return null;
	}

}
