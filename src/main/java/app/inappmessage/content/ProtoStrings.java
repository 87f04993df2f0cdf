package app.inappmessage.content;

import com.google.protobuf.e4_2;
import com.google.protobuf.p6_2;

public abstract class ProtoStrings {

    /**
     * Map-entry default whose key and value are both strings and default to "", shared by every
     * content message that uses it.
     */
    public static final e4_2 emptyString = new e4_2(p6_2.STRING, p6_2.STRING, "");
}
