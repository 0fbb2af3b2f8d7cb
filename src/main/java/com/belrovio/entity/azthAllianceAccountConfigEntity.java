/* Server reply parsed into AllianceAccountConfigEntity */
package com.belrovio.entity;

public class azthAllianceAccountConfigEntity extends azthBaseEntity {
}
