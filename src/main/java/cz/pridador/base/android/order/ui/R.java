package cz.pridador.base.android.order.ui;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int ic_exchange = 0x7f080150;

        private drawable() {
        }
    }
}
