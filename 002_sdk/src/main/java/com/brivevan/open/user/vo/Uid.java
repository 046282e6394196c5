package com.brivevan.open.user.vo;

import lombok.Data;

@Data
public class Uid {
    private Long userId;
}
