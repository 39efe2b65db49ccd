package com.elteza.penpals.pay;

import java.util.Map;

import lombok.Getter;

/** The result map of Alipay's payV2: resultStatus ("9000" paid), result and memo. */
@Getter
public class PayResult {
    private final String resultStatus;
    private final String result;
    private final String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
        memo = rawResult == null ? null : rawResult.get("memo");
    }
}
