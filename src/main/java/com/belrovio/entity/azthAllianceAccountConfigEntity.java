/* Server reply of getAllianceAccountConfig, parsed by gson (alliance account config) */
package com.belrovio.entity;

public class azthAllianceAccountConfigEntity extends azthBaseEntity {
}
