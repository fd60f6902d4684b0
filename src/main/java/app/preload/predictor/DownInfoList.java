/*
 * Holds a list of stream items, which stays null until assigned.
 */
package app.preload.predictor;

import java.util.ArrayList;

public class DownInfoList {
    public ArrayList<StreamItem> items;
}
