package com.brivevan.open.auth.vo;

import lombok.Data;

@Data
public class Code {
    private String code;
}
