-- An old node's FRO database (the upgrade runner's sample; H2 SQL). One table per FRO type, named in
-- fro_versions; fro_attributes gives each attribute's mom type. Complex values are FRO XML strings.
CREATE TABLE fro_versions (frotype int PRIMARY KEY, frotypename varchar, frodatatablename varchar);
CREATE TABLE fro_attributes (frotype int, attrname varchar, attrtype varchar);

INSERT INTO fro_versions VALUES (117506049, 'EUtranCellFDD', 'frodata_EUtranCellFDD_1');
INSERT INTO fro_attributes VALUES (117506049, 'qRxLevMin', 'S32');
INSERT INTO fro_attributes VALUES (117506049, 'mobCtrlAtPoorCovActive', 'STRUCT');
INSERT INTO fro_attributes VALUES (117506049, 'additionalPlmnList', 'ARRAY');
INSERT INTO fro_attributes VALUES (117506049, 'pmUeMeasControl', 'STRUCT');
CREATE TABLE frodata_EUtranCellFDD_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, qrxlevmin int,
  mobctrlatpoorcovactive varchar, additionalplmnlist varchar, pmuemeascontrol varchar);
INSERT INTO frodata_EUtranCellFDD_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=cell1',
  '<moref name="parentRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1"/><attr name="froType" type="S32" value="117506048"/><attr name="froId" type="S32" value="1"/></moref>',
  -137,
  '<struct><attr name="a5Thr1RsrpFreqOffset" type="S32" value="2"/><attr name="oldHoMember" type="S32" value="1"/><attr name="obsoleteMember" type="S32" value="9"/></struct>',
  '<array name="additionalPlmnList"><struct><attr name="mcc" type="S32" value="240"/><attr name="mnc" type="S32" value="1"/></struct><struct><attr name="mcc" type="S32" value="242"/><attr name="mnc" type="S32" value="7"/></struct></array>',
  '<complex><strct name="pmUeMeasControl"><attr name="ueMeasIntraFreq1" type="S32"/><attr name="ueMeasIntraFreq2" type="S32"/></strct><data>1,0</data></complex>');
INSERT INTO frodata_EUtranCellFDD_1 VALUES (2, 'ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=cell2',
  '<moref name="parentRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1"/><attr name="froType" type="S32" value="117506048"/><attr name="froId" type="S32" value="1"/></moref>',
  -123,
  '<struct><attr name="a5Thr1RsrpFreqOffset" type="S32" value="0"/><attr name="oldHoMember" type="S32" value="0"/><attr name="obsoleteMember" type="S32" value="3"/></struct>',
  '<array name="additionalPlmnList"><struct><attr name="mcc" type="S32" value="240"/><attr name="mnc" type="S32" value="5"/></struct></array>',
  '<complex><strct name="pmUeMeasControl"><attr name="ueMeasIntraFreq1" type="S32"/><attr name="ueMeasIntraFreq2" type="S32"/></strct><data>0,1</data></complex>');

-- The LRH fragment's baseband processing resources, which START copies into the FRO tables.
INSERT INTO fro_versions VALUES (117506100, 'BbProcessingResource', 'frodata_BbProcessingResource_1');
CREATE TABLE lrh_fro_versions (frotype int PRIMARY KEY, frotypename varchar, frodatatablename varchar);
CREATE TABLE lrh_fro_attributes (frotype int, attrname varchar, attrtype varchar);
INSERT INTO lrh_fro_versions VALUES (117506100, 'BbProcessingResource', 'lrhdata_BbProcessingResource_1');
INSERT INTO lrh_fro_attributes VALUES (117506100, 'licCapDistr', 'S32');
INSERT INTO lrh_fro_attributes VALUES (117506100, 'piuFroId', 'S32');
CREATE TABLE lrhdata_BbProcessingResource_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, liccapdistr int, piufroid int);
INSERT INTO lrhdata_BbProcessingResource_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,BbProcessingResource=1', '<moref name="parentRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1"/></moref>', 60, 3);
