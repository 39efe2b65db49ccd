package com.elteza.penpals.bean;

import lombok.Data;

/**
 * Answer of a backend call that no screen reads.
 */
@Data
public class DetailInfoBean {
}
