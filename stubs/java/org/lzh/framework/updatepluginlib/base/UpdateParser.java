package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

/**
 * Stand-in for the update library's UpdateParser: turns the check's answer into an Update.
 */
public interface UpdateParser {
    Update parse(String response) throws Exception;
}
