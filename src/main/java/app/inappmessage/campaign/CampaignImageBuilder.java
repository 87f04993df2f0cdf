package app.inappmessage.campaign;

import com.google.protobuf.e3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.x2_2;

/**
 * Builder that holds only the image instance handed to its constructor and exposes no setters of
 * its own.
 */
public final class CampaignImageBuilder extends x2_2 implements l4_2 {

    public CampaignImageBuilder(e3_2 arg0) {
        super(arg0);
    }
}
