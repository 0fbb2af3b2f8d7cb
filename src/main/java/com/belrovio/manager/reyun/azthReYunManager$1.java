/*
 * Callback for a text read through azthNetManager. On success it parses the content as JSON into
 * azthReYunH5Entity and replaces the manager's h5Entity, ignoring the text list. An error leaves
 * the previous value untouched.
 */
package com.belrovio.manager.reyun;

import com.belrovio.entity.azthReYunH5Entity;
import com.belrovio.util.azthJsonUtils;
import com.belrovio.util.net.azthNetManager;

import java.util.List;

    class azthReYunManager$1 implements azthNetManager.ReadTextListener {
        private final azthReYunManager manager;

        public azthReYunManager$1(azthReYunManager manager) {
            this.manager = manager;
        }

        @Override
        public void onSuccess(List<String> text, String content) {
            azthReYunH5Entity baseEntity = azthJsonUtils.fromJson(content, azthReYunH5Entity.class);
            this.manager.h5Entity = baseEntity;
        }


        @Override
        public void onError(int errorCode) {

        }
    }
