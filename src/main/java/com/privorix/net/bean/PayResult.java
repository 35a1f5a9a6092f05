/*
 * Parses a semicolon-separated result string into a status and a memo. The constructor splits on
 * ";", logs every piece, and reads the status from the first piece's braces and the memo from the
 * second's. result is never assigned from input, so getResult always returns "".
 */
package com.privorix.net.bean;

import android.util.Log;

public class PayResult {
    private String resultStatus = "-1";
    private String result = "";
    private String memo = "";

    public PayResult(String rawResult) {
        if (rawResult == null || rawResult.equals(""))
            return;
        String[] resultParams = rawResult.split(";");
        Log.d("jackFire", resultParams.toString());
        for (int i = 0; i < resultParams.length; i++) {
            Log.d("jackFire", "results[" + i + "]  " + resultParams[i]);

        }
        // With fewer than two pieces the defaults stay, e.g. "resultStatus={42}" alone yields
        // status "-1".
        if (resultParams.length >= 2) {

            if (resultParams[0].contains("resultStatus")) {
                if (resultParams[0].contains("{") && resultParams[0].contains("}")) {
                    Log.d("jackFire", "results[0].indexOf(\"{\")  " + resultParams[0].indexOf("{"));
                    int i = resultParams[0].indexOf("{");
                    // Takes the text after the first "{" up to the final character, so
                    // "resultStatus={42}" gives "42".
                    resultStatus = resultParams[0].substring(i + 1, resultParams[0].length() - 1);
                }
            }
            // This is a contains test, so any status holding "9000" sets the fixed memo, and the
            // second piece is then not read.
            if (resultStatus.contains("9000")) {
                memo = "支付成功";
            } else {
                if (resultParams[1].contains("memo") && resultParams[1].contains("{") && resultParams[1].contains("}")) {
                    memo = resultParams[1].substring(resultParams[1].indexOf("{") + 1, resultParams[1].length() - 1);
                }
            }

        }
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo
                + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}
