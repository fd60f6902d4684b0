/*
 * Declares a subclass that adds nothing and inherits all behaviour from BaseApp.
 */
package app.base2;

import app.base.BaseApp;

public class AppBase extends BaseApp {
}
