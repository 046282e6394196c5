package com.brivevan.open.user.vo;

import lombok.Data;

@Data
public class HeadImage {
    private Long userId;
    private String headImage;
    private String imageFormat;
}
