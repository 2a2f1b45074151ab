// Stand-in for qrcodelib's CaptureActivity (io.github.xudaojie.qrcodelib), not served by any registry.
package io.github.xudaojie.qrcodelib;

import android.app.Activity;
import android.os.Bundle;

/** The QR-code scanner needs a camera, which this device lacks: it closes at once with no result. */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
