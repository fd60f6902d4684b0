/*
 * Empty marker interface for dislike dialog pages.
 */
package dislike.dialog;

public interface DislikePage {

}
