/*
 * Empty marker interfaces grouped under one host type.
 */
package dislike.dialog;

public interface PageHost {

	interface Page {

	}

	interface LayoutTargetOwner {
	}
}
