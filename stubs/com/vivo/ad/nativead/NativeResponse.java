// Stand-in for the vivo ads SDK: one native ad, its fields made from the position id it answers.
package com.vivo.ad.nativead;

import java.util.Collections;
import java.util.List;

public class NativeResponse {
    private final String posId;

    public NativeResponse(String posId) {
        this.posId = posId;
    }

    /**
     * Made from the position id, unlike the vivo SDK's served title.
     */
    public String getTitle() {
        return "Title of " + posId;
    }

    public String getDesc() {
        return "Description of " + posId;
    }

    public String getIconUrl() {
        return "https://example.com/ads/" + posId + "/icon.png";
    }

    public List<String> getImgUrl() {
        return Collections.singletonList("https://example.com/ads/" + posId + "/image.png");
    }
}
