/*
 * Common entry point whose initialization only logs a startup message through the logger shared
 * under MOD_ID.
 */
package com.elvovik.biblequotesmod;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Bible Quotes Mod  Main Mod Class
 */
public class ElvoVikMod implements ModInitializer {
    /**
     * Also used as the logger's name.
     */
    public static final String MOD_ID = "biblequotesmod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Bible Quotes Mod initialized. God bless!");
    }
}
