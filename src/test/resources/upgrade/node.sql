CREATE TABLE fro_versions (frotype int PRIMARY KEY, frotypename varchar, frodatatablename varchar);
CREATE TABLE fro_attributes (frotype int, attrname varchar, attrtype varchar);
INSERT INTO fro_versions VALUES (7, 'EUtranCellFDD', 'frodata_EUtranCellFDD_1');
INSERT INTO fro_attributes VALUES (7, 'qRxLevMin', 'S32');
INSERT INTO fro_attributes VALUES (7, 'mobCtrl', 'STRUCT');
INSERT INTO fro_attributes VALUES (7, 'plmns', 'ARRAY');
INSERT INTO fro_attributes VALUES (7, 'pmCtrl', 'STRUCT');
CREATE TABLE frodata_EUtranCellFDD_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, qrxlevmin int, mobctrl varchar, plmns varchar, pmctrl varchar);
INSERT INTO frodata_EUtranCellFDD_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=c1', '', -137,
  '<struct><attr name="a" type="S32" value="2"/><attr name="old" type="S32" value="1"/><attr name="gone" type="S32" value="9"/></struct>',
  '<array name="plmns"><struct><attr name="mcc" type="S32" value="240"/></struct><struct><attr name="mcc" type="S32" value="242"/></struct></array>',
  '<complex><strct name="pmCtrl"><attr name="f1" type="S32"/></strct><data>1</data></complex>');
INSERT INTO fro_versions VALUES (9, 'BbProcessingResource', 'frodata_BbProcessingResource_1');
CREATE TABLE lrh_fro_versions (frotype int PRIMARY KEY, frotypename varchar, frodatatablename varchar);
CREATE TABLE lrh_fro_attributes (frotype int, attrname varchar, attrtype varchar);
INSERT INTO lrh_fro_versions VALUES (9, 'BbProcessingResource', 'lrh_bb_1');
INSERT INTO lrh_fro_attributes VALUES (9, 'licCapDistr', 'S32');
INSERT INTO lrh_fro_attributes VALUES (9, 'piuFroId', 'S32');
CREATE TABLE lrh_bb_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, liccapdistr int, piufroid int);
INSERT INTO lrh_bb_1 VALUES (4, 'ManagedElement=1,ENodeBFunction=1,BbProcessingResource=1', '', 60, 3);
