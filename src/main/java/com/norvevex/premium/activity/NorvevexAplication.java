/*
 * Runs LitePal's application setup, then opens or creates its database when the process starts.
 */
package com.norvevex.premium.activity;

import org.litepal.LitePalApplication;
import org.litepal.tablemanager.Connector;

public class NorvevexAplication extends LitePalApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        Connector.getDatabase();
    }
}
